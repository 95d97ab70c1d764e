package unnamed;

// The days of the week by their RFC 5545 codes.
public enum Weekday {
    SU, MO, TU, WE, TH, FR, SA
}
