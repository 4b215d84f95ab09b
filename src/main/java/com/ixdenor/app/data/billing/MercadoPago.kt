/*
 * Declares an empty class with no members, parameters or behavior.
 */
package com.ixdenor.app.data.billing

class MercadoPago
