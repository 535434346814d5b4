/*
 * Single-method callback interface that takes an int named point.
 */
package com.renvato.social.persenter.mian;

public interface PointDian {
    void pointDian(int point);
}
