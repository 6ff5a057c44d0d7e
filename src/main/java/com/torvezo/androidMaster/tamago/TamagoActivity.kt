package com.torvezo.androidMaster.tamago

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.torvezo.androidMaster.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.properties.Delegates
import unnamed.PopupFragment

/**
 * Virtual pet screen. Need timers are kept in "sharedPrefs" as "yyyy-MM-dd HH:mm:ss" strings
 * (INITIAL_FOOD, INITIAL_BATH, INITIAL_VACCINE, INITIAL_GAME, INITIAL_LIGHT), and state flags as
 * LIGHT, POOP and SICK.
 */
class TamagoActivity : AppCompatActivity(){
    //variables
    //----------------------------
    private lateinit var tamagoImageView: AppCompatImageView //imageview general
    private lateinit var  btnLeft: AppCompatImageView //boton izquierda
    private lateinit var btnRight: AppCompatImageView //boton derecha
    private lateinit var btnCenter: AppCompatImageView //boton enter
    private lateinit var foodIcon: AppCompatImageView //comida
    private lateinit var vaccineTamago: AppCompatImageView //vacunas
    private lateinit var bathTamago: AppCompatImageView //bano
    private lateinit var gameTamago: AppCompatImageView //juego
    private lateinit var lightTamago: AppCompatImageView //luz
    /**
     * Index 0–4 into elements, kept in step with the when in btnCenter. It starts at 0, matching
     * the black tint given to foodIcon in initComponents.
     */
    private var currentIndex = 0
    private var currentIndexImage = 0
    private var isImageStarted = false
    private var isPopupShown = false
    private lateinit var elements: Array<AppCompatImageView>
    private var imageChangeHandler = Handler()

    //guardados
    //-----------------------------
    lateinit var sharedPreferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    lateinit var savedDate: String  //date guardada
    lateinit var savedFood: String  //date de la food guardada
    lateinit var savedVaccine: String  //date de la vacuna guardada
    lateinit var savedBath: String  //date de la bath guardada
    lateinit var savedGame: String  //date de la game guardada
    lateinit var savedLight: String  //date de la light guardada
    /**
     * Delegates.notNull: reading before onCreate assigns it throws IllegalStateException.
     */
    var isFirstTime by Delegates.notNull<Boolean>() // primera vez que se juega

    //estado
    //-----------------------------
    var light by Delegates.notNull<Boolean>() //estado de luz
    var poop by Delegates.notNull<Boolean>() //estado de popo
    var sick by Delegates.notNull<Boolean>() //estado de enfermedad

    //corutinas
    //-----------------------------
    private lateinit var handler: Handler  //corutina loop humor
    private var statusCheckHandler = Handler() //corutina de check status

    //sonidos varios
    //-----------------------------
    private lateinit var mediaChoose: MediaPlayer //movimiento boton
    private lateinit var mediaConfirm: MediaPlayer //confirmacion de accion
    private lateinit var mediaBirth: MediaPlayer

    //arrays
    //-----------------------------
    private lateinit var imagesNormal: Array<Int> //array de imagenes
    //-----------------------------

    //corutina de loop humor
    private val imageChangeRunnable = object : Runnable {
        // This index, not the activity field of the same name, selects the frame shown.
        private var currentIndexImage = 0
        private var moveUp = true

        // Each tick toggles the sprite between 10 dp up and its rest position, giving a 2 s
        // bounce, and moves to the next frame.
        override fun run() {
            if (moveUp) {
                tamagoImageView.translationY = -convertDpToPixel(10f) // Ajusta la altura del movimiento si es necesario
            } else {
                tamagoImageView.translationY = 0f
            }
            moveUp = !moveUp

            if (currentIndexImage >= 16) { // Reiniciar el índice de imágenes
                currentIndexImage = 0
            }

            tamagoImageView.setImageResource(imagesNormal[currentIndexImage])
            // The modulo wraps the index to 0 after the last frame, so the frames loop.
            currentIndexImage = (currentIndexImage + 1) % imagesNormal.size //bucle infinito de imagenes
            // This posts to whichever Handler startImageChangeLoop last assigned.
            handler.postDelayed(this, 1000)
        }
    }

    //corutina
    private val statusCheckRunnable = object : Runnable {
        override fun run() {
            // show() after onSaveInstanceState throws IllegalStateException, so the popup is only
            // shown while state is not yet saved and the activity is still alive.
            if (!isFinishing && !isDestroyed) {
                // While the "TamagoService" channel exists and is not blocked, a popup that cannot
                // be dismissed is shown. isPopupShown stops a new one being added every second.
                if (isNotificationChannelActive("TamagoService")) {
                    if (!isPopupShown) {
                        val fragmentManager = supportFragmentManager
                        if (!fragmentManager.isStateSaved) {
                            val dialogFragment = PopupFragment()
                            dialogFragment.isCancelable = false
                            dialogFragment.show(fragmentManager, "popup_fragment_tag")
                            isPopupShown = true
                        }
                    }

                }else{
                    // Once the channel is gone or blocked, the flag is reset so the popup can
                    // appear again. The animation starts once only, guarded by isImageStarted.
                    isPopupShown = false
                    // Si el canal de notificación no está activo, vuelve a mostrar las imágenes
                    if (!isImageStarted) {
                        imagesStatus()  // Vuelve a mostrar las imágenes
                    }
                }
            }
            // Expired timers are cleared to the empty string rather than reset.
            // calculateElapsedTime then returns 0 for them, so each reminder fires once, and the
            // empty value is also the condition comer, vacuna, bano, juego and luz check before
            // acting. For example, 10800 s is 3 h since the last feeding.
            val elapsedTimeFood = calculateElapsedTime(savedFood)
            if (elapsedTimeFood >= 10800 && light) { // 3 horas
                showNotification("Tengo hambre :(", "Por favor aliméntame :c")
                editor.putString("INITIAL_FOOD", "")
                editor.apply()
                // apply() updates the in-memory preferences at once, so this read already returns
                // the empty string just written.
                savedFood = sharedPreferences.getString("INITIAL_FOOD", "") ?: ""
            }
            val elapsedTimeBath = calculateElapsedTime(savedBath)
            if (elapsedTimeBath >= 86400 && light) { // 1 día
                showNotification("Estoy sucio :(", "Por favor lávame :c")
                editor.putString("INITIAL_BATH", "")
                editor.apply()
                savedBath = sharedPreferences.getString("INITIAL_BATH", "") ?: ""
                editor.putBoolean("POOP", true)
                editor.apply()
                poop = true
            }
            val elapsedTimeVaccine = calculateElapsedTime(savedVaccine)
            // This also needs poop. The bath check above may set poop on the same tick, so moving
            // these checks around changes when sickness can start. 97200 s is 27 h.
            if (elapsedTimeVaccine >= 97200 && light && poop) { // 1 día 3 horas
                showNotification("Estoy enfermo :(", "No me siento bien :(")
                editor.putString("INITIAL_VACCINE", "")
                editor.apply()
                savedVaccine = sharedPreferences.getString("INITIAL_VACCINE", "") ?: ""
                editor.putBoolean("SICK", true)
                editor.apply()
                sick = true
            }
            val elapsedTimeGame = calculateElapsedTime(savedGame)
            if (elapsedTimeGame >= 25200 && light) { // 7 horas
                showNotification("Estoy aburrid@ :(", "Por favor sácame a jugar :c")
                editor.putString("INITIAL_GAME", "")
                editor.apply()
                savedGame = sharedPreferences.getString("INITIAL_GAME", "") ?: ""
            }
            val elapsedTimeLight = calculateElapsedTime(savedLight)
            // Only one branch can run, chosen by light. Awake, the reminder comes after 57600 s
            // (16 h); asleep, after 28800 s (8 h).
            if (elapsedTimeLight >= 57600 && light) { // 16 horas
                showNotification("Tengo sueño :(", "Por favor apaga la luz :c")
                editor.putString("INITIAL_LIGHT", "")
                editor.apply()
                savedLight = sharedPreferences.getString("INITIAL_LIGHT", "") ?: ""
            } else if(elapsedTimeLight >= 28800 && !light){
                showNotification("Quiero levantarme :(", "Por favor enciende la luz :c")
                editor.putString("INITIAL_LIGHT", "")
                editor.apply()
                savedLight = sharedPreferences.getString("INITIAL_LIGHT", "") ?: ""
             }
            // The need checks sit outside the isFinishing/isDestroyed guard, so they run on every
            // tick. The runnable reposts itself every 1000 ms.
            statusCheckHandler.postDelayed(this, 1000)
        }
    }

    /**
     * onCreate reads all preferences before checkStatus() posts its first tick. That tick runs 1 s
     * later, after onCreate has returned, so the lateinit views, players and imagesNormal are set
     * before the runnable uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tamago)
        //Date configuration
        sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE)
        editor = sharedPreferences.edit()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val currentDate = Date()
        //user preferences
        isFirstTime = sharedPreferences.getBoolean("FIRST_TIME", true)
        //saved date
        savedDate = sharedPreferences.getString("INITIAL_DATE", "") ?: ""
        //saved food
        savedFood = sharedPreferences.getString("INITIAL_FOOD", sdf.format(currentDate)) ?: ""
        //saved vaccine
        savedVaccine = sharedPreferences.getString("INITIAL_VACCINE", sdf.format(currentDate)) ?: ""
        //saved bath
        savedBath = sharedPreferences.getString("INITIAL_BATH", sdf.format(currentDate)) ?: ""
        //saved game
        savedGame = sharedPreferences.getString("INITIAL_GAME", sdf.format(currentDate)) ?: ""
        //saved light
        savedLight = sharedPreferences.getString("INITIAL_LIGHT", sdf.format(currentDate)) ?: ""
        // A timer missing on a fresh install starts now and is stored, so later opens keep counting.
        editor.putString("INITIAL_FOOD", savedFood)
        editor.putString("INITIAL_VACCINE", savedVaccine)
        editor.putString("INITIAL_BATH", savedBath)
        editor.putString("INITIAL_GAME", savedGame)
        editor.putString("INITIAL_LIGHT", savedLight)
        editor.apply()

        //light status
        light = sharedPreferences.getBoolean("LIGHT", true)
        //poop status
        poop = sharedPreferences.getBoolean("POOP", false)
        //sick status
        sick = sharedPreferences.getBoolean("SICK", false)

        //system permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
            // Asked only while denied, with request code 1. Startup goes on either way.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
        }

        //funciones y componentes
        saveInitDate() //funcion de guardado primera date a utilizar
        checkStatus()
        initComponents() //inizializacion del componentes y variables
        initListeners() //inizializacion de listeners
        checkLight() //funcion de chequeo de estado de la luz
        checkPoop() //funcion de chequeo de estado de la caca
        checkHealth() //funcion de chequeo de estado de la salud

        //servicio android
        val serviceIntent = Intent(this, TamagoService::class.java)
        // Started on every onCreate.
        startService(serviceIntent)
    }

    // The loops and players end with this screen; a new one starts its own.
    override fun onDestroy() {
        statusCheckHandler.removeCallbacks(statusCheckRunnable)
        if (::handler.isInitialized) handler.removeCallbacks(imageChangeRunnable)
        mediaChoose.release()
        mediaConfirm.release()
        if (::mediaBirth.isInitialized) mediaBirth.release()
        super.onDestroy()
    }


    /**
     * Channels exist only from API 26. Below that this always returns false, so the popup branch
     * is never taken.
     */
    private fun isNotificationChannelActive(channelId: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NotificationManager::class.java)
            val channel = notificationManager.getNotificationChannel(channelId)
            return channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            return false
        }
    }

    //inizializadores de componentes tamago
    private fun initComponents() {
        //sonidos juegos
        mediaChoose = MediaPlayer.create(this, R.raw.choosing) //sonido de seleccion
        mediaConfirm = MediaPlayer.create(this, R.raw.confirm) //sonido de elegir opcion
        // imageviews
        foodIcon = findViewById(R.id.foodTamago) //imagen de comida
        // seteo uno por default al entrar al juego
        foodIcon.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black))
        btnLeft = findViewById(R.id.btnLeft) //imagen del boton izquierda
        btnRight = findViewById(R.id.btnRight) //imagen del boton derecha
        vaccineTamago = findViewById(R.id.vaccineTamago) // imagen de las vacunas
        bathTamago = findViewById(R.id.bathTamago) // imagen del baño
        gameTamago = findViewById(R.id.gameTamago) // imagen del juego
        lightTamago = findViewById(R.id.lightTamago) // imagen de la luz
        tamagoImageView = findViewById(R.id.Tamago) // imagen del tamago animado
        btnCenter = findViewById(R.id.btnCenter) // imagen del boton centro
        // Order matters: the btnCenter when maps 0 food, 1 vaccine, 2 bath, 3 game, 4 light.
        elements = arrayOf(foodIcon, vaccineTamago, bathTamago, gameTamago, lightTamago) //array de imagenes
    }

    /**
     * Run from the status tick once animation has not started. On the first launch it plays the
     * birth song and the egg frames, with each egg stage repeated so it stays on screen for
     * several one-second ticks.
     */
    private fun imagesStatus() {
        if (isFirstTime) { //chequeo si es la primera vez
            // config de imagenes iniciales

            mediaBirth = MediaPlayer.create(this, R.raw.birthsong) //sonido de nacimiento
            mediaBirth.seekTo(0)
            mediaBirth.start()
            // bucle imagenes del huevo al inicio del juego
            imagesNormal = arrayOf(
                R.drawable.ic_huevo1,
                R.drawable.ic_huevo1,
                R.drawable.ic_huevo1,
                R.drawable.ic_huevo2,
                R.drawable.ic_huevo2,
                R.drawable.ic_huevo2,
                R.drawable.ic_huevo3,
                R.drawable.ic_huevo3,
                R.drawable.ic_huevo3,
                R.drawable.ic_huevo4,
                R.drawable.ic_huevo4,
                R.drawable.ic_huevo4,
                R.drawable.ic_huevo5,
                R.drawable.ic_huevo5,
                R.drawable.ic_huevo5,
                R.drawable.ic_huevo6,
                R.drawable.ic_huevo6,
                R.drawable.ic_huevo6,
                R.drawable.ic_huevo6
            )
            // FIRST_TIME is saved before the animation starts, so any later launch skips the
            // hatching sequence.
            isFirstTime = false
            editor.putBoolean("FIRST_TIME", false)
            editor.apply()
            // animacion
            startImageChangeLoop(1000) //inizializo la animacion
            isImageStarted = true

            // Inicia un temporizador para cambiar a la segunda pantalla
            Handler().postDelayed({
                // bucle de imagenes para renacido
                imagesNormal = arrayOf(
                    R.drawable.ic_tamago,
                    R.drawable.ic_tamago2
                )
            }, 17000) // 17 segundos
        } else {
            // imagesNormal keeps the frames that checkLight, checkPoop and checkHealth chose.

            // animacion existente tamago
            startImageChangeLoop(1000) //inizializo la animacion
            isImageStarted = true
        }
    }

    // guardo la primera date al nacer
    private fun saveInitDate() {
        // A missing INITIAL_DATE reads as the empty string in onCreate, so the first open writes it.
        if (savedDate == "") {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val currentDate = Date()

            editor.putString("INITIAL_DATE", sdf.format(currentDate))
            editor.apply()
        }
    }

    //loop de animación del humor
    private fun startImageChangeLoop(duration: Long) {
        // A new Handler on the calling thread's looper; here that is the main thread.
        handler = Handler()

        handler.postDelayed(imageChangeRunnable, duration)
    }

    /**
     * For example, 10 dp on a screen with density 2.0 gives 20 px.
     */
    private fun convertDpToPixel(dp: Float): Float {
        val displayMetrics = resources.displayMetrics
        return dp * displayMetrics.density
    }

    //funciones para click del usuario en los botones
    private fun initListeners() {
        //boton izquierda
        btnLeft.setOnClickListener {
            mediaChoose.seekTo(0)
            mediaChoose.start()
            val backgroundColor = ContextCompat.getColor(this, R.color.black)
            val defaultColor = ContextCompat.getColor(this, R.color.unselected_option_tamago)

            // Restaurar el color anterior
            val previousIndex = currentIndex
            // The old selection is untinted before the index moves, so exactly one icon stays
            // black.
            elements[previousIndex].imageTintList = ColorStateList.valueOf(defaultColor)

            // seteo el loop
            currentIndex = (currentIndex + 1) % elements.size

            // paso al siguiente elemento en la array
            elements[currentIndex].imageTintList = ColorStateList.valueOf(backgroundColor)
        }

        //boton derecha
        btnRight.setOnClickListener {
            mediaChoose.seekTo(0)
            mediaChoose.start()
            val backgroundColor = ContextCompat.getColor(this, R.color.black)
            val defaultColor = ContextCompat.getColor(this, R.color.unselected_option_tamago)

            // Restaurar el color anterior
            val previousIndex = currentIndex
            // Adding elements.size keeps the value non-negative before %. For example, from 0 with
            // 5 elements: (0 - 1 + 5) % 5 = 4.
            elements[previousIndex].imageTintList = ColorStateList.valueOf(defaultColor)

            // seteo el loop
            currentIndex = (currentIndex - 1 + elements.size) % elements.size

            // paso al anterior elemento en la array
            elements[currentIndex].imageTintList = ColorStateList.valueOf(backgroundColor)
        }

        //boton central
        btnCenter.setOnClickListener {
            mediaConfirm.seekTo(0)
            mediaConfirm.start()
            when (currentIndex) {
                0 -> {
                    comer()
                }
                1 -> {
                    vacuna()
                }
                2 -> {
                    bano()
                }
                3 -> {
                   juego()
                }
                4 -> {
                    luz()
                }
                else -> {
                    // Manejo de valor no permitido
                    Toast.makeText(this, "Valor no permitido", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun checkStatus() {
        // Iniciar el ciclo de chequeo
        statusCheckHandler.postDelayed(statusCheckRunnable, 1000)
    }

    // calculo el tiempo transcurrido desde la fecha guardada
    private fun calculateElapsedTime(savedDate: String): Long {
        // Cleared timers count as 0 s, so they never reach a threshold until an action writes a
        // new time.
        if (savedDate.isEmpty()) {
            return 0 // Si la fecha no está guardada, considera que ha pasado 0 tiempo
        }

        // Calcular la fecha actual en el mismo formato que la fecha guardada
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val currentDate = Date()

        // Parsear la fecha guardada desde SharedPreferences
        val savedDateTime = sdf.parse(savedDate)

        // Calcular la diferencia de tiempo en milisegundos
        val elapsedMillis = currentDate.time - savedDateTime.time

        // Convertir la diferencia a segundos
        return elapsedMillis / 1000
    }

    // chequear el estado de la luz
    private fun checkLight() {
        // Obtén los colores de fondo
        val newBackgroundColorOff =
            ContextCompat.getColor(this, R.color.background_off_tamago)
        val newBackgroundColorOn =
            ContextCompat.getColor(this, R.color.background_tamago)

        //variables de imagen
        val dormido = R.drawable.ic_tamago2

        // The five views get the same color. luz later reads the color of backgroundApp to decide
        // which way to toggle.
        if (light) {
            //array de imagenes
            imagesNormal = arrayOf(
                R.drawable.ic_tamago, dormido
            )

            // Cambia el fondo de la aplicación
            findViewById<ConstraintLayout>(R.id.backgroundApp).setBackgroundColor(
                newBackgroundColorOn
            )
            //menu superior
            findViewById<LinearLayoutCompat>(R.id.lnMenuSup).setBackgroundColor(
                newBackgroundColorOn
            )
            //card del tamago
            findViewById<CardView>(R.id.npcTamago).setBackgroundColor(
                newBackgroundColorOn
            )
            //menu lateral izquierdo derecho
            findViewById<LinearLayoutCompat>(R.id.lnMenuBot).setBackgroundColor(
                newBackgroundColorOn
            )
            //botones
            findViewById<LinearLayoutCompat>(R.id.lnButtons).setBackgroundColor(
                newBackgroundColorOn
            )
        } else {
            //array de imagenes
            imagesNormal = arrayOf(
                dormido,
                dormido
            )

            // Cambia el fondo de la aplicación
            findViewById<ConstraintLayout>(R.id.backgroundApp).setBackgroundColor(
                newBackgroundColorOff
            )
            //menu superior
            findViewById<LinearLayoutCompat>(R.id.lnMenuSup).setBackgroundColor(
                newBackgroundColorOff
            )
            //card del tamago
            findViewById<CardView>(R.id.npcTamago).setBackgroundColor(
                newBackgroundColorOff
            )
            //menu lateral izquierdo derecho
            findViewById<LinearLayoutCompat>(R.id.lnMenuBot).setBackgroundColor(
                newBackgroundColorOff
            )
            //botones
            findViewById<LinearLayoutCompat>(R.id.lnButtons).setBackgroundColor(
                newBackgroundColorOff
            )

        }
    }

    // chequeo el estado de la popo
    private fun checkPoop() {
        // Poop frames are shown only while the light is on; in the dark the sleeping frames set by
        // checkLight stay.
        if(poop && light){
            //array de imagenes
            imagesNormal = arrayOf(
                R.drawable.ic_poop1,
                R.drawable.ic_poop2
            )
        }
    }

    // chequeo el estado de la salud
    private fun checkHealth() {
        if(sick && light){
            //array de imagenes
            imagesNormal = arrayOf(
                R.drawable.ic_vaccines,
                R.drawable.ic_vaccines2
            )
        }
    }

    private fun comer(){
        // This acts only after the hunger timer has cleared savedFood and while the light is on.
        // It restarts the 3 h timer from now and shows eating frames for 2.5 s, then poop or
        // normal frames.
        if (savedFood == "" && light) {
            // Eliminar la notificación
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Id 2 is the single id showNotification uses, so this removes whichever status
            // notification is showing.
            notificationManager.cancel(2)

            // Actualizar la fecha en SharedPreferences
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val currentDate = Date()
            editor.putString("INITIAL_FOOD", sdf.format(currentDate))
            editor.apply()

            //array de imagenes
            imagesNormal = arrayOf(
                R.drawable.ic_food1,
                R.drawable.ic_food2
            )
            editor.apply()
            savedFood = sharedPreferences.getString("INITIAL_FOOD", sdf.format(currentDate)) ?: ""

            imageChangeHandler.postDelayed({
                if (poop) {
                    imagesNormal = arrayOf(
                        R.drawable.ic_poop1,
                        R.drawable.ic_poop2
                    )
                } else {
                    // bucle de imagenes para tamago
                    imagesNormal = arrayOf(
                        R.drawable.ic_tamago,
                        R.drawable.ic_tamago2
                    )
                }
            }, 2500)
        }
    }

    private fun vacuna(){
        // Sickness is cleared here and the 27 h vaccine timer restarts from now.
        if (savedVaccine == "" && light) {
            // Eliminar la notificación
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(2)

            // Actualizar la fecha en SharedPreferences
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val currentDate = Date()
            editor.putString("INITIAL_VACCINE", sdf.format(currentDate))
            editor.putBoolean("SICK", false)
            editor.apply()

            editor.apply()
            savedVaccine =
                sharedPreferences.getString("INITIAL_VACCINE", sdf.format(currentDate)) ?: ""
            sick = sharedPreferences.getBoolean("SICK", false)

            imageChangeHandler.postDelayed({
                if (poop) {
                    imagesNormal = arrayOf(
                        R.drawable.ic_poop1,
                        R.drawable.ic_poop2
                    )
                } else {
                    // bucle de imagenes para tamago
                    imagesNormal = arrayOf(
                        R.drawable.ic_tamago,
                        R.drawable.ic_tamago2
                    )
                }
            }, 2500)
        }
        editor.apply()
    }

    private fun bano(){
        // A bath is refused while sick. It clears POOP and restarts the 24 h bath timer.
        if (savedBath == "" && light && !sick) {
            // Eliminar la notificación
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(2)

            // Actualizar la fecha en SharedPreferences
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val currentDate = Date()
            editor.putString("INITIAL_BATH", sdf.format(currentDate))
            editor.putBoolean("POOP", false)
            editor.apply()

            editor.apply()
            savedBath = sharedPreferences.getString("INITIAL_BATH", sdf.format(currentDate)) ?: ""
            poop = sharedPreferences.getBoolean("POOP", false)

            imageChangeHandler.postDelayed({
                // bucle de imagenes para tamago
                imagesNormal = arrayOf(
                    R.drawable.ic_tamago,
                    R.drawable.ic_tamago2
                )
            }, 2500)
        }
    }

    private fun juego(){
        // This restarts the 7 h play timer from now and shows play frames for 2.5 s.
        if (savedGame == "" && light) {
            // Eliminar la notificación
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(2)

            // Actualizar la fecha en SharedPreferences
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val currentDate = Date()
            editor.putString("INITIAL_GAME", sdf.format(currentDate))
            editor.apply()

            //array de imagenes
            imagesNormal = arrayOf(
                R.drawable.ic_play1,
                R.drawable.ic_play2
            )
            editor.apply()
            savedGame = sharedPreferences.getString("INITIAL_GAME", sdf.format(currentDate)) ?: ""

            imageChangeHandler.postDelayed({
                if (poop) {
                    imagesNormal = arrayOf(
                        R.drawable.ic_poop1,
                        R.drawable.ic_poop2
                    )
                } else {
                    // bucle de imagenes para tamago
                    imagesNormal = arrayOf(
                        R.drawable.ic_tamago,
                        R.drawable.ic_tamago2
                    )
                }
            }, 2500)
        }
    }

    private fun luz(){
        //variables de imagen
        val dormido = R.drawable.ic_tamago2

        // This toggles only after the light timer has cleared savedLight. The direction comes from
        // the current color of backgroundApp, not from the light flag. If the background is not a
        // ColorDrawable of one of the two colors, nothing changes.
        if (savedLight == "") {
            // Eliminar la notificación
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(2)

            // Obtén los colores de fondo
            val newBackgroundColorOff = ContextCompat.getColor(this, R.color.background_off_tamago)
            val newBackgroundColorOn = ContextCompat.getColor(this, R.color.background_tamago)

            // Encuentra el ConstraintLayout
            val constraintLayout = this.findViewById<ConstraintLayout>(R.id.backgroundApp)
            val currentBackgroundDrawable = constraintLayout.background
            var currentBackgroundColor: Int? = null

            // Asegúrate de que el fondo actual es un color sólido
            if (currentBackgroundDrawable is ColorDrawable) {
                currentBackgroundColor = currentBackgroundDrawable.color
            }

            // Cambia el fondo de la aplicación si el fondo actual es la versión off
            if (currentBackgroundColor == newBackgroundColorOff) {
                findViewById<ConstraintLayout>(R.id.backgroundApp).setBackgroundColor(
                    newBackgroundColorOn
                )
                //menu superior
                findViewById<LinearLayoutCompat>(R.id.lnMenuSup).setBackgroundColor(
                    newBackgroundColorOn
                )
                //card del tamago
                findViewById<CardView>(R.id.npcTamago).setBackgroundColor(
                    newBackgroundColorOn
                )
                //menu lateral izquierdo derecho
                findViewById<LinearLayoutCompat>(R.id.lnMenuBot).setBackgroundColor(
                    newBackgroundColorOn
                )
                //botones
                findViewById<LinearLayoutCompat>(R.id.lnButtons).setBackgroundColor(
                    newBackgroundColorOn
                )

                // Actualizar la fecha en SharedPreferences
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val currentDate = Date()
                editor.putString("INITIAL_LIGHT", sdf.format(currentDate))
                // Turning on also restarts the awake timer, so the sleep reminder comes 16 h
                // later.
                editor.putBoolean("LIGHT", true)
                editor.apply()

                //cambia imagen de estado
                if (poop) {
                    imagesNormal = arrayOf(
                        R.drawable.ic_poop1,
                        R.drawable.ic_poop2
                    )

                } else {
                    //array de imagenes
                    imagesNormal = arrayOf(
                        R.drawable.ic_tamago,
                        R.drawable.ic_tamago2
                    )

                }
                editor.apply()
                savedLight = sharedPreferences.getString("INITIAL_LIGHT", sdf.format(currentDate)) ?: ""
                light = sharedPreferences.getBoolean("LIGHT", true)
            } else if (currentBackgroundColor == newBackgroundColorOn) {
                // Eliminar la notificación
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(2)

                // Cambia el fondo a la versión apagada
                findViewById<ConstraintLayout>(R.id.backgroundApp).setBackgroundColor(
                    newBackgroundColorOff
                )
                //menu superior
                findViewById<LinearLayoutCompat>(R.id.lnMenuSup).setBackgroundColor(
                    newBackgroundColorOff
                )
                //card del tamago
                findViewById<CardView>(R.id.npcTamago).setBackgroundColor(
                    newBackgroundColorOff
                )
                //menu lateral izquierdo derecho
                findViewById<LinearLayoutCompat>(R.id.lnMenuBot).setBackgroundColor(
                    newBackgroundColorOff
                )
                //botones
                findViewById<LinearLayoutCompat>(R.id.lnButtons).setBackgroundColor(
                    newBackgroundColorOff
                )

                // Actualizar la fecha en SharedPreferences
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val currentDate = Date()
                editor.putString("INITIAL_LIGHT", sdf.format(currentDate))
                // Turning off restarts the timer, so the wake reminder comes 8 h later.
                editor.putBoolean("LIGHT", false)
                editor.apply()

                //cambia imagen de sueño
                //array de imagenes
                imagesNormal = arrayOf(
                    dormido,
                    dormido
                )
                editor.apply()
                savedLight =
                    sharedPreferences.getString("INITIAL_LIGHT", sdf.format(currentDate)) ?: ""
                light = sharedPreferences.getBoolean("LIGHT", false)
            }
        }
    }

    //notificaciones y estados
    private fun showNotification(
        titulo: String,
        descripcion: String
    ) {
        // This channel id is not the "TamagoService" id checked for the popup. The fixed id 2
        // makes each status notification replace the previous one.
        val channelId = "com.torvezo.androidMaster.tamago"
        val notificationId = 2

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // chequeo version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Tamago Estados"
            val descriptionText = "Canal de notificaciones basicas."
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, name, importance).apply {
                description = descriptionText
            }
            // Creating a channel that already exists does not change its importance, so repeat
            // calls each tick are harmless for that setting.
            notificationManager.createNotificationChannel(channel)
        }

        val intent = Intent(this, TamagoActivity::class.java)
        // Tapping the notification starts this activity in a fresh task, replacing any existing
        // one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // FLAG_IMMUTABLE is required for PendingIntents on API 31+. Request code 0 means every
        // notification shares one PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_tamago)
            .setContentTitle(titulo)
            .setContentText(descripcion)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        notificationManager.notify(notificationId, builder.build())

    }
}
