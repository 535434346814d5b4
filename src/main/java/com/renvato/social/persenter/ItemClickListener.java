/*
 * Listener told when a PersonBean group's children are expanded or hidden.
 */
package com.renvato.social.persenter;

import com.renvato.social.model.match.PersonBean;

public interface ItemClickListener {
    public void onExpandChildren(PersonBean groupData);
    public void onHideChildren(PersonBean groupData);
}
