package unnamed

// Lock result callback that ignores the result.
val IgnoreBooleanCallback: (Boolean) -> Unit = {}
