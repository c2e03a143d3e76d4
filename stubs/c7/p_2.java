package c7;

import kotlin.jvm.functions.Function2;

// Stand-in for kotlin.jvm.functions.Function2.
public interface p_2 extends Function2 {
}
