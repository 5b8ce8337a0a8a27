package br.com.caldador.ui.views

interface SwipeButtonListenerInterface {
    fun onScrollChanged(scrollProgress: Float)
    fun onScrollCompleted()
}
