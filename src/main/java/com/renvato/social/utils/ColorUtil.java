/*
 * Blends two packed ARGB colours linearly, channel by channel, and returns the result boxed as an
 * Integer.
 */
package com.renvato.social.utils;

public class ColorUtil {
    /**
     * Both values must be Integers, or the casts throw. Blending 0x00000000 to 0xFFFFFFFF at 0.5
     * gives 127 per channel, 0x7F7F7F7F, because the int cast truncates 127.5. A channel stays
     * within 0 to 255 only for fractions from 0 to 1.
     */
    public static Object evaluateColor(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        //得到每个色值的16进制的单位，如：#FFFFFFFF;分别对应 ff ff ff ff .
        int startA = (startInt >> 24) & 0xff;
        int startR = (startInt >> 16) & 0xff;
        int startG = (startInt >> 8) & 0xff;
        int startB = startInt & 0xff;

        int endInt = (Integer) endValue;
        int endA = (endInt >> 24) & 0xff;
        int endR = (endInt >> 16) & 0xff;
        int endG = (endInt >> 8) & 0xff;
        int endB = endInt & 0xff;

        //按比例插值每个通道，再拼回 ARGB
        return ((startA + (int) (fraction * (endA - startA))) << 24) |
                ((startR + (int) (fraction * (endR - startR))) << 16) |
                ((startG + (int) (fraction * (endG - startG))) << 8) |
                ((startB + (int) (fraction * (endB - startB))));
    }
}
