package br.com.caldador.application.extensions

import com.squareup.picasso.RequestCreator

fun RequestCreator.optionalPlaceholder(resourceId: Int?) = apply {
    resourceId?.let { placeholder(it) }
}
