package com.selrabex.viewmodel

open class Resource<T>(
    val status: ResourceState,
    val data: T? = null,
    val message: String? = null
)
{
    companion object {
        @JvmStatic
        fun <T> success(data: T? = null): Resource<T> {
            return Resource(ResourceState.SUCCESS, data, null)
        }

        @JvmStatic
        fun <T> error(message: String = "An unknown error occurred"): Resource<T> {
            return Resource(ResourceState.ERROR, null, message)
        }

        @JvmStatic
        fun <T> loading(): Resource<T> {
            return Resource(ResourceState.LOADING, null, null)
        }
    }
}
