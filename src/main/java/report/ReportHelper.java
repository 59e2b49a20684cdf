package report;

/**
 * Report helper of the popups; created, no member called.
 */
public class ReportHelper {
}
