/*
 * Holds bodyStyle, a single Typography built once when the class first loads.
 */
package app.preferences;

import r3.i0;

import u1.p8_2;

public abstract class AppTextStyles {
    public static final androidx.compose.material3.Typography bodyStyle = p8_2.a(i0.a(0L, e0.h_2.v(16), w3.k_2.c, e0.h_2.u(0.5d), 0, e0.h_2.v(24), 16645977), 32255);
}
