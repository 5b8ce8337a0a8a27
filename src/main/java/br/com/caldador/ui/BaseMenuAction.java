/*
 * Base action whose execute does nothing; subclasses override execute.
 */
package br.com.caldador.ui;

public class BaseMenuAction {
   public void execute() {
   }
}
