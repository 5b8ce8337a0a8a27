/*
 * Two trip phases, START and END, carrying no other data.
 */
package br.com.caldador.workers.trip;

public enum TripPhase {
    START,
    END
}
