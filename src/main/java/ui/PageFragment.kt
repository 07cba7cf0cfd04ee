package ui

/** A page of a pager; only its description is used. */
open class PageFragment
