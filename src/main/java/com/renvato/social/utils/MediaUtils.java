package com.renvato.social.utils;

/**
 * Media helper of the publish screen, which only declares a field of this type.
 */
public class MediaUtils {
}
