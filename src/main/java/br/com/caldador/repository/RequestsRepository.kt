package br.com.caldador.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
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
