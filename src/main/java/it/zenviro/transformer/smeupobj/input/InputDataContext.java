package it.zenviro.transformer.smeupobj.input;

import com.telbetix.interpreter.VariableContext;

/**
 * The variables that a FUN sent from an input panel is resolved with.
 */
public interface InputDataContext extends VariableContext {
}
