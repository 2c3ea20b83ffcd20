// Stand-in for the framework's SIGES exception.
package pt.bratevex.siges;

public class SIGESException extends Exception {
}
