/*
 * Lists the two image sizes; CardMessageState falls back to SMALL when its mask asks for a
 * default.
 */
package com.selrabex.ui;

public enum ImageSize {
    SMALL,
    MEDIUM
}
