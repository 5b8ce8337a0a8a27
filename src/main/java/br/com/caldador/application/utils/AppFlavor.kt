package br.com.caldador.application.utils

enum class AppFlavor {
    GRIN, YELLOW
}
