package slider

/*
 * StateCollector kind 4 names these: each emitted number becomes the slider's value. Absent from the
 * first commit: nothing in it creates that kind; declared with only the members it reads.
 */

/** The owner of the slider kind 4 drives. */
interface SliderBindingOwner {
    fun getSlider(): SliderValue
}

/** The slider's value. */
interface SliderValue {
    fun setValue(value: Float)
}
