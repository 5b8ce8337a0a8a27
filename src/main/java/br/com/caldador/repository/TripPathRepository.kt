package br.com.caldador.repository

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query
import br.com.caldador.model.Position

@Dao
interface TripPathRepository {
  @Insert
  fun add(position: Position)

  @Query("DELETE FROM position WHERE tripId = :tripId")
  fun clear(tripId: String)

  @Query("SELECT * FROM position WHERE tripId = :tripId ORDER BY timestamp ASC")
  fun findByTripId(tripId: String): List<Position>
}
