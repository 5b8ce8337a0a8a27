package br.com.caldador.service.api.listeners

import unnamed.YellowPayRequestError
import br.com.caldador.service.api.responses.YellowPayResponse

interface OnYellowPayCallback {

    fun onYellowPaySuccess(response: YellowPayResponse)

    fun onYellowPayFailure(error: YellowPayRequestError)

}
