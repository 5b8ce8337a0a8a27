package br.com.caldador.workers.trip;

public enum TripEvent {
	START, END
}
