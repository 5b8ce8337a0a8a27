package com.selrabex.android.data.util

import com.google.gson.Gson

class GsonSerializer {

    companion object {
        val gson: Gson by lazy {
            Gson()
        }
    }
}
