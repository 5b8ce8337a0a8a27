package br.com.caldador.service.api.listeners

import unnamed.YellowPayRequestError
import unnamed.YellowPayResponse

interface OnYellowPayCallback {

    fun onYellowPaySuccess(response: YellowPayResponse)

    fun onYellowPayFailure(error: YellowPayRequestError)

}
