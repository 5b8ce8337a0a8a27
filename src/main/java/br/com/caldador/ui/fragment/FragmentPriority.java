/*
 * Declaration order sets the ranking compareTo uses: low, high, maximum.
 */
package br.com.caldador.ui.fragment;

public enum FragmentPriority { low, high, maximum }
