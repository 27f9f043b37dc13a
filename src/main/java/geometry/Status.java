/*
 * One query, isComplete, reporting whether the tracked work has finished.
 */
package geometry;

/**
 * The state of the work a SideChooser advances.
 */
public interface Status
{
  boolean isComplete();
}
