/*
 * The three states a Resource can report: loading, success or error.
 */
package unnamed;

public enum Status2 {
    LOADING,
    SUCCESS,
    ERROR
}
