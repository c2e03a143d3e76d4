package c7;

import kotlin.jvm.functions.Function1;

// Stand-in for kotlin.jvm.functions.Function1.
public interface l_2 extends Function1 {
}
