package app.autofill

// Marker interface for autofill hosts
interface AutofillHost
