package br.com.caldador.application.extensions

import java.util.Timer
import java.util.TimerTask

fun Timer.schedule(task: () -> Unit, delay: Long, period: Long) {
    schedule(object : TimerTask() {
        override fun run() {
            task()
        }
    }, delay, period)
}
