package br.com.caldador.repository

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query
import br.com.caldador.model.Request

@Dao
interface RequestsRepository {

    @Insert
    fun add(request: Request)

    @Query("SELECT * FROM Request ORDER BY timestamp ASC")
    fun listAll(): List<Request>

    @Delete
    fun remove(request: Request)
}
