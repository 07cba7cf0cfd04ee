package properties

/** Collects properties before they are frozen into a read-only map. */
class PropertiesBuilder {
    /**
     * Values may be null. A second put with the same key replaces the first.
     */
    val properties = HashMap<String, Any?>()
}
