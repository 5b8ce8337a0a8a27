package br.com.caldador.service

import br.com.caldador.service.api.responses.SessionResponse

sealed class StartSessionResponse {
    class PendingRegistration : StartSessionResponse()
    class Success(val sessionResponse: SessionResponse) : StartSessionResponse()
    class Trip(val tripId: String) : StartSessionResponse()
    class Error(val error: Throwable) : StartSessionResponse()
}
