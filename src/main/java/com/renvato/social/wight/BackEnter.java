/*
 * Holds one no-argument method, backEvent, whose body does nothing.
 */
package com.renvato.social.wight;

public class BackEnter {
        public void backEvent(){
        }
}
