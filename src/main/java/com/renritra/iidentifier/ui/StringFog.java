package com.renritra.iidentifier.ui;

/**
 * The string hider of this package. Its strings are not decoded here: it hands its argument back.
 */
class StringFog {

    static String decrypt(String data) {
        return data;
    }
}
