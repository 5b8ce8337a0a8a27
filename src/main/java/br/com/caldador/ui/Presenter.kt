package br.com.caldador.ui

open class Presenter {
    open fun onResume() { }
}
