package unnamed;

/** Unread tag: it gives the public constructor that takes it its own signature. */
public final class ConstructorTag {}
