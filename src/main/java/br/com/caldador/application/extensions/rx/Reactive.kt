package br.com.caldador.application.extensions.rx

data class Reactive<out T>(val value: T)
