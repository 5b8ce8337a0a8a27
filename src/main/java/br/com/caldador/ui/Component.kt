package br.com.caldador.ui

interface Component<Configuration> {
    fun render(configuration: Configuration)
}
