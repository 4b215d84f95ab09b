// Stand-in for ML Kit's Barcode (barcode-scanning, not on Maven Central): a detected code's raw value.
package com.google.mlkit.vision.barcode.common

class Barcode(val rawValue: String?)
