package model.dao;

/**
 * Base of the Data classes: each holds its columns as Strings, filled by DaoHome through the
 * setters named by the query's column aliases.
 */
public abstract class ObjectData {
}
