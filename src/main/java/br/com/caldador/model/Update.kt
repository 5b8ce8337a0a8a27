package br.com.caldador.model

data class Update(
    val hasUpdate: Boolean,
    val message: String,
    val action: String,
    val buttonText: String
)
