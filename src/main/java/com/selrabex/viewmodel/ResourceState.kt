package com.selrabex.viewmodel

enum class ResourceState {
    LOADING,
    SUCCESS,
    ERROR
}
