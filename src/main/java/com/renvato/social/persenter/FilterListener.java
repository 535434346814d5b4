/*
 * Callback that receives a list of filter strings.
 */
package com.renvato.social.persenter;

import java.util.List;

public interface FilterListener {
    void getFilterData(List<String> filter);
}
