package unnamed

// The collector that SuspendDispatcher's operator flows hand their upstream is StepDispatcher
// under another name: the same case numbers give the same transforms (27: a count becomes
// whether it is above zero; 25: DataStore's data states; 9: the number of enabled values).
typealias PulseFlow = StepDispatcher
