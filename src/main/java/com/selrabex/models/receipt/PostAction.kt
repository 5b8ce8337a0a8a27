package com.selrabex.models.receipt

import com.selrabex.models.definitions.Model

/**
 * Specifies post-actions.
 * @param title: the action title shown to the user.
 * @param webviewUrl: a webview endpoint for the user to perform the action.
 */
data class PostAction(
    val title: String,
    val webviewUrl: String
) : Model
