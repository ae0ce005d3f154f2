package com.zallero.azalea.core.utils;

/**
 * Log switch of the app; ANApplication turns it off at start.
 */
public class Logger {

    public static boolean LOG_ENABLE = true;
}
