package ui

/** A fragment that hosts others; only its description is used. */
open class HostFragment
