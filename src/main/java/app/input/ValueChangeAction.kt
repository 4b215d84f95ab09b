package app.input

/** A field's setter (the quick sale's quantity, description and price: kinds 24-26) under its caller's name: forms.ValueSetter. */
typealias ValueChangeAction = forms.ValueSetter
