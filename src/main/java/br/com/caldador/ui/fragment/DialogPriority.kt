package br.com.caldador.ui.fragment

enum class DialogPriority {
    low,
    high,
    maximum;
}
