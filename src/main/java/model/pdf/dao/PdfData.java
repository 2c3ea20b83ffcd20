package model.pdf.dao;

/**
 * Base of the data written into the AcroForm fields of a PDF template.
 */
public abstract class PdfData {
}
