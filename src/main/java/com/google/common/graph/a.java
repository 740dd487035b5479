/*
 * Adapts one AbstractBaseGraph$2 instance to Guava's Function, with an int fixed at construction
 * choosing which of that class's static methods apply forwards to.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class a implements Function {

  public final int a;
  public final AbstractBaseGraph$2 b;

  public a(AbstractBaseGraph$2 abstractBaseGraph, int i) {
    this.a = i;
    this.b = abstractBaseGraph;
  }

  @Override // com.google.common.base.Function
  public final Object apply(Object obj) {
    int i = this.a;
    AbstractBaseGraph$2 abstractBaseGraph$2 = this.b;
    // Selector 0 calls e, 1 calls b, and every other value, negative ones included, falls through
    // to c; each call gets the stored instance and the input.
    switch (i) {
      case 0:
        return AbstractBaseGraph$2.e(abstractBaseGraph$2, obj);
      case 1:
        return AbstractBaseGraph$2.b(abstractBaseGraph$2, obj);
      default:
        return AbstractBaseGraph$2.c(abstractBaseGraph$2, obj);
    }
  }
}
