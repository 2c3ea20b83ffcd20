package model.sia.dao;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfStamper;

/**
 * Reads and writes the enrolment form (boletim de matricula) in the fields of its PDF template
 * (resource /pdf/boletimMatricula.pdf).
 */
public abstract class BoletimMatriculaHome {

	public abstract BoletimMatriculaData getData(AcroFields form);

	public abstract void insert(PdfStamper stamp, BoletimMatriculaData data);
}
