package br.com.caldador.application.utils

import java.util.Date

object DateDecorator {

    fun timeOfTheDay(date: Date?): TimeOfDay? {
        return if (date == null) null else TimeOfDay.get(date)
    }

}
